/*
 * Callback that receives the loaded list of ToolsElement items in one call.
 */
package app.prompt;

import com.example.android_open_ai.newUi.models.ToolsElement;

import java.util.ArrayList;

public interface ToolsCallback {
    void onToolsLoaded(ArrayList<ToolsElement> toolsList);
}
