// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. Starts the photo editor. The editor (the SDK's own activity and renderer) is not there, so the
// start ends as an editor closed without saving: the fragment gets RESULT_CANCELED for its request.
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import ly.img.android.pesdk.PhotoEditorSettingsList;

public class PhotoEditorBuilder {
    private final Activity activity;
    private PhotoEditorSettingsList settingsList;

    public PhotoEditorBuilder(Activity activity) {
        this.activity = activity;
    }

    public PhotoEditorBuilder setSettingsList(PhotoEditorSettingsList settingsList) {
        this.settingsList = settingsList;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void startActivityForResult(Fragment fragment, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null));
    }
}
