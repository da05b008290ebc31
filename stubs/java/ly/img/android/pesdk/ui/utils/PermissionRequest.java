// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. Hands permission results to the SDK's own pending permission requests; the editor is not there,
// so none is ever pending.
package ly.img.android.pesdk.ui.utils;

public final class PermissionRequest {
    private PermissionRequest() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
