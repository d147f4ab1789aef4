/*
 * Receives the outcome of the tools JSON download and hands it to
 * AiToolsFragment.loadToolsFromFile: on failure with no file, so the bundled JSON is shown with a
 * connection toast; on success with the downloaded file, after storing its path in preferences.
 */
package app.discover;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.android_open_ai.utility.App;

import java.io.File;

import common.AppExecutors;

public final class DownloadCallback implements AppExecutors.DownloadListener {
   public final AiToolsFragment owner;
   /**
    * Passed through so the reload uses the same pro setting as the download request.
    */
   public final boolean isPro;
   public final FragmentActivity activity;

   @Override
   public void onFailure() {
      this.owner.loadToolsFromFile((File)null, this.isPro);
      Log.d("jslist", "onFailure");
      String message = "Check Your Internet Connection";
      // 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.activity, message, 0).show();
   }

   @Override
   public void onCompleted( File file) {
      String tag = "jslist";
      String path = file.getPath();

      Log.d(tag, "onCompleted " + path);
      App.prefs.setString("SAVED_FILE_PATH", file.getPath());
      this.owner.loadToolsFromFile(file, this.isPro);
   }

   public DownloadCallback(FragmentActivity activity, AiToolsFragment owner, boolean isPro) {
      this.owner = owner;
      this.isPro = isPro;
      this.activity = activity;
   }
}
