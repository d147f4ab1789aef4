/*
 * Runs one of three deferred actions on an app screen. The first shows an AI reply in the task
 * activity and saves it to history on the IO dispatcher. The second reads a PDF from a content Uri
 * page by page, stores its trimmed text, and builds the summarise or translate prompt from it. The
 * default reports a file path to a download listener as completed.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.chat.gpt.ai.assistant.R;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;

import common.AppExecutors;
import util.ViewFinder;
import app.dispatch.IoDispatcher;
import app.callbacks.ActivityDrawListener;
import app.callbacks.AddIntoHistoryCoroutine;
import app.pdf.PdfPage;
import app.pdf.PdfReader;
import app.coroutines.CoroutineLauncher;
import app.chat.listeners.ChatItemView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Each instance carries a kind selector and two untyped slots. run() casts receiver and payload by
 * kind, so a mismatched pairing fails with ClassCastException when it runs. Unknown kinds fall to
 * the download-listener branch.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object receiver;
    public final Object payload;

    public TaskRunnable(final int kind, final Object receiver, final Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                String response = (String) receiver;
                final AISpecificTaskActivity activity = (AISpecificTaskActivity) payload;
                // A null response leaves the screen unchanged.
                final boolean hasResponse = response != null;
                if (hasResponse) {
                    activity.hideMicLayout();
                    // CustomTypeText shows the reply at once and calls no typing listener, so
                    // none is attached here.
                    final ChatItemView view2 = activity.currentMessageView;
                    final ViewTreeObserver observerState = view2.getViewTreeObserver();
                    // The draw listener is added to the current message view, and argument 0
                    // selects the task-activity behaviour of ActivityDrawListener.
                    final ActivityDrawListener listener = new ActivityDrawListener(activity, 0);
                    observerState.addOnDrawListener(listener);
                    final ChatItemView view3 = activity.currentMessageView;
                    if (view3 != null) {
                        view3.setMessageApi(response);
                    }
                    // The reply is added to the in-memory history before being saved, and that add
                    // happens even when no message view showed it.
                    activity.historyItems.add(response);
                    final AddIntoHistoryCoroutine coroutine = new AddIntoHistoryCoroutine(response, activity, null);
                    // Saving to history is launched in the activity's lifecycle scope on the IO
                    // dispatcher, so it runs off the main thread.
                    CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(activity), IoDispatcher.IO, coroutine, 2);
                }
                break;
            case 13:
                final SumerizeTextActivity self17 = (SumerizeTextActivity) receiver;
                final Uri uri = (Uri) payload;

                try {
                    final ContentResolver contentResolver = self17.getContentResolver();
                    final InputStream stream = contentResolver.openInputStream(uri);
                    // The nested finally blocks close the reader and then the stream on success
                    // and on failure alike.
                    try {
                        final StringBuilder builder = new StringBuilder();
                        final PdfReader reader = new PdfReader(stream);
                        try {
                            final PdfReader.PageTree pageTree = reader.pageTree;
                            final ArrayList<PdfPage> pages = pageTree.pages;
                            int pageCount = pageTree.pageCount;
                            int pageNum = 0;
                            // The page tree's count is used unless its page list is present, in
                            // which case the list size wins.
                            if (pages != null) {
                                pageCount = pages.size();
                            }

                            while (pageNum < pageCount) {
                                // Page numbers given to getTextFromPage start at 1, hence pageNum
                                // + 1.
                                final String text = reader.getTextFromPage(pageNum + 1);
                                final CharSequence charSequence = text;
                                int len = charSequence.length();
                                int startIndex = 0;
                                int endIndex = len - 1;
                                int flag = 0;
                                // Trims characters up to and including the space from both ends.
                                while (startIndex <= endIndex) {
                                    boolean charIsWhitespace2 = Intrinsics.compare(charSequence.charAt(flag == 0 ? startIndex : endIndex), 32) <= 0;
                                    if (flag == 0) {
                                        if (charIsWhitespace2) {
                                            ++startIndex;
                                        } else {
                                            flag = 1;
                                        }
                                    } else if (!charIsWhitespace2) {
                                        break;
                                    } else {
                                        --endIndex;
                                    }
                                }

                                // Example: a page "  ab \n" has length 6. startIndex stops at 2 on
                                // 'a', and endIndex drops from 5 past '\n' and ' ' to 3, so "ab"
                                // is kept. An all-blank page leaves startIndex past endIndex and
                                // adds only the newline.
                                final CharSequence charSequence2 = charSequence.subSequence(startIndex, endIndex + 1);
                                builder.append(charSequence2.toString());
                                builder.append("\n");

                                final String pdfText = builder.toString();
                                // sourceText is overwritten after every page with all text so far,
                                // so after the loop it holds every page joined by newlines.
                                self17.sourceText = pdfText;
                                pageNum = pageNum + 1;
                            }

                            final String logTag = "ContentValues";
                            final String logPrefix = "createMyPDF: extracted text: ";
                            Log.d(logTag, logPrefix + builder);

                            final String translatePrefix = self17.translatePrefix;
                            final String startsWith = "Translate my article ";
                            // areEqual is a null-safe comparison. In translate mode the language
                            // list lead and the chosen language go between the text and the
                            // suffix; otherwise the prefix, text and suffix are joined directly.
                            final boolean isTranslate = Intrinsics.areEqual(translatePrefix, startsWith);

                            if (isTranslate) {
                                self17.finalPrompt = self17.translatePrefix + self17.sourceText + self17.languageListLead
                                        + self17.language + self17.translateSuffix;
                            } else {
                                self17.finalPrompt = self17.translatePrefix + self17.sourceText
                                        + self17.translateSuffix;
                            }

                            Log.d("applyIntent", "finalPrompt: " + self17.finalPrompt);
                        } finally {
                            reader.close();
                        }
                    } finally {
                        stream.close();
                    }
                } catch (IOException e) {
                    // An IOException is printed and reported; sourceText is emptied so no partial or
                    // earlier text goes out, and finalPrompt is rebuilt from it at the next click.
                    e.printStackTrace();
                    self17.sourceText = "";
                    self17.runOnUiThread(() -> Toast.makeText(self17, R.string.please_upload_pdf_file, Toast.LENGTH_SHORT).show());
                }

                break;
            default:
                // No transfer happens in this branch. It logs, then at once reports a File built
                // from the given path as completed.
                final AppExecutors.DownloadListener callback3 = (AppExecutors.DownloadListener) receiver;
                final String localPath = (String) payload;
                Log.d("myFile", "File is downloading now...");
                callback3.onCompleted(new File(localPath));
                break;
        }
    }

}
