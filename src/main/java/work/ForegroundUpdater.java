package work;

import android.content.Context;

import androidx.work.ForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/** Sets foreground information for running work. */
public interface ForegroundUpdater {

  /**
   * Updates the currently tracked {@link ForegroundInfo} for the work with the given id.
   *
   * @param context The {@link Context} to use
   * @param id The {@link UUID} of the work
   * @param foregroundInfo The {@link ForegroundInfo} to set
   * @return A {@link ListenableFuture} for the update
   */
  ListenableFuture<Void> updateForeground(
      Context context, UUID id, ForegroundInfo foregroundInfo);
}
