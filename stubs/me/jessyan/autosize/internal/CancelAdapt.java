// Stand-in for AndroidAutoSize (not served here): marks an activity that must not be adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
