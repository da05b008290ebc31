// Stand-in for the photo editor SDK (ly.img.android.pesdk, served by no registry): only what the app
// calls. Where and when the editor writes its result.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.constant.OutputMode;

public class PhotoEditorSaveSettings {
    private OutputMode outputMode;
    private boolean outputToTemp;

    /** The result goes to a temporary file of the app. */
    public void setOutputToTemp() {
        outputToTemp = true;
    }

    public OutputMode getOutputMode() {
        return outputMode;
    }

    public void setOutputMode(OutputMode outputMode) {
        this.outputMode = outputMode;
    }
}
