/*
 * Empty public class whose only content is an annotation from the androidx.databinding package.
 */
package com.callara.location;

@androidx.databinding.e_2
public class BindingMarker {
}
