/*
 * Maps one payload to a replacement, or to null for none.
 */
package app.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

@Keep
public interface PayloadTransform
{
	@Nullable
	Payload transform(@NonNull final Payload payload);
}
