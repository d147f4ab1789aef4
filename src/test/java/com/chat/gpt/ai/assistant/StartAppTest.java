package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.newUi.activities.OnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): launches the manifest's launcher activity through the real App,
 * runs the main looper, follows each screen that the app opens (tapping through the onboarding
 * pages and the main screen's tabs as a user does) and saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void launcherOpensOnBoardingThenTheMainScreen() throws Exception {
        List<String> screens = followScreens(4);
        assertEquals("com.example.android_open_ai.newUi.activities.StartingScreen", screens.get(0));
        assertEquals("com.example.android_open_ai.newUi.activities.OnBoardingActivity", screens.get(1));
        assertEquals(MainActivity.class.getName(), screens.get(2));
    }

    /** Starts the launcher activity and each activity it starts in turn; returns their class names. */
    static List<String> followScreens(int max) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        List<String> names = new ArrayList<>();
        while (intent != null && names.size() < max) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle(activity);
            names.add(cls.getName());
            String name = names.size() + "-" + cls.getSimpleName();
            shot(activity, name);
            if (activity instanceof OnBoardingActivity) { // the user taps "next" through the pages
                for (int page = 0; page < 4; page++) {
                    ((OnBoardingActivity) activity).binding.swipeViewPagerTv.performClick();
                }
            } else if (activity instanceof MainActivity) { // and opens each bottom tab
                MainActivity main = (MainActivity) activity;
                main.binding.aiToolsLL.performClick();
                settle(main);
                shot(main, name + "-aiTools");
                main.binding.historyLL.performClick();
                settle(main);
                shot(main, name + "-history");
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("SCREENS " + names);
        return names;
    }

    /** Lets animations and posted work run, frame by frame. */
    static void settle(Activity activity) {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().invalidate();
        }
    }

    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
