/*
 * Callback interface that receives a non-null update response object in onUpdate.
 */
package app.zenravan;

import androidx.annotation.NonNull;

import com.priravik.remote.dto.update_ex.UpdateExResponseDto;

public interface UpdateListener {
    void onUpdate(@NonNull UpdateExResponseDto response);
}
