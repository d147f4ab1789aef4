/*
 * Click handler for the settings screen whose behaviour is fixed by the action code given at
 * construction. Action 0 builds a SENDTO mail intent with a support recipient, a subject of app
 * name and version, and a body of device details, then offers it through a chooser. Every other
 * code opens the privacy policy page in a viewer. Both branches start the activity from the screen
 * itself, used as the Context.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.SettingScreen;
import com.example.android_open_ai.utility.App;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingScreen screen;

    public SettingClickListener(SettingScreen settingScreen, int n2) {
        this.action = n2;
        this.screen = settingScreen;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                // Opens the privacy policy page
                Context context = this.screen;
                // Any failure to start the viewer, such as no app able to handle the link, is
                // printed and swallowed so the click does not crash the screen.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://www.company.example/privacy")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 0:
            {
                // Opens an e-mail draft filled with app and device details
                Context context = this.screen;
                Intent intent = new Intent("android.intent.action.SENDTO");
                // The mailto: data with no address limits SENDTO to mail apps, and the recipient
                // comes from the EMAIL extra instead.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@company.example"});
                Context applicationContext = App.context.getApplicationContext();
                String subject;
                try {
                    String versionName = applicationContext.getPackageManager()
                            .getPackageInfo(applicationContext.getPackageName(), 0).versionName;
                    ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    String appName;
                    // A labelRes of 0 means the label was given as a literal string, so
                    // nonLocalizedLabel is used; otherwise the resource is looked up. With label
                    // "Chat" and version 2.1 the subject is "Chat - 2.1".
                    if (labelRes == 0) {
                        appName = applicationInfo.nonLocalizedLabel.toString();
                    } else {
                        appName = applicationContext.getString(labelRes);
                    }
                    subject = appName + " - " + versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // If the package lookup fails, the subject falls back to the app_name string
                    // with no version.
                    subject = applicationContext.getString(R.string.app_name);
                }
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                StringBuilder builder = new StringBuilder().append("---Detail Information---");
                Context infoContext = App.context.getApplicationContext();
                int sdkInt = Build.VERSION.SDK_INT;
                String model = Build.MODEL;
                String brand = Build.BRAND;
                // Stays empty if the version lookup below fails, so Brand then follows the header
                // on the same line.
                String versionLine = "";
                String country = infoContext.getResources().getConfiguration().getLocales().get(0)
                        .getCountry();
                try {
                    versionLine = "\nApplication Version: " + infoContext.getPackageManager()
                            .getPackageInfo(infoContext.getPackageName(), 0).versionName + "\n";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String info = new StringBuilder().append(versionLine).append("Brand: ").append(brand)
                        .append(" (").append(model).append(")\nAndroid API: ").append(sdkInt).toString();
                // Example on API 33 with country "DE": the header, then lines for the Application
                // Version, "Brand: b (m)", "Android API: 33" and "Country: DE"; an empty country
                // omits its line. Five newlines are put in front so the details sit below blank
                // lines.
                intent.putExtra("android.intent.extra.TEXT",
                        "\n\n\n\n\n" + kotlin.text.StringsKt.trimIndent(builder.append(country.length() > 0
                        ? info + "\nCountry: " + country : info).toString()));
                Intent chooser = Intent.createChooser(intent, "Email via...");
                context.startActivity(chooser);
                break;
            }
        }
    }
}
