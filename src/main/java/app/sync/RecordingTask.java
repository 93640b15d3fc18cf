package app.sync;

import android.media.MediaRecorder;

import app.ui.TalkScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import collections.CollectionUtils;
import compose.LocalValue;
import compose.MutableState;
import fileio.FileUtils;
import im.amika.core.Store;
import results.ResultKt;
import scopes.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import snapshots.ItemCursor;
import snapshots.ItemList;
import kotlin.Unit;
import strings.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Either finishes the running recording for a talk, or hands the selected talks and the typed text on. */
public final class RecordingTask implements m4.a_2 {

    /**
     * 0 is set by the recording constructor and 1 by the sharing constructor; invoke treats any
     * value other than 0 as sharing, and the meaning of the five object fields depends on it.
     */
    public final int mode;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final MutableState state;

    /**
     * Sharing variant: the first callback runs before recipients are built, the two-argument
     * callback gets them with the text, and the last callback runs after.
     */
    public RecordingTask(MutableState mutableState, ItemList itemList, List list, Function0 function0, Function0 function02, Function2 function2) {
        this.mode = 1;
        this.first = function0;
        this.second = itemList;
        this.third = function2;
        this.fourth = function02;
        this.fifth = list;
        this.state = mutableState;
    }

    /**
     * Recording variant: the visible state decides whether the camera clip is uploaded or the
     * voice recorder is finished.
     */
    public RecordingTask(ChatSync chatSync, Store.Talk talk, CoroutineScope coroutineScope, VoiceRecorder voiceMessageController, MutableState mutableState, CameraRecorder cameraRecorder) {
        this.mode = 0;
        this.first = chatSync;
        this.second = talk;
        this.third = coroutineScope;
        this.fourth = voiceMessageController;
        this.state = mutableState;
        this.fifth = cameraRecorder;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0: {
                AudioSample audio;
                ChatSync client = (ChatSync) this.first;
                Store.Talk talk = (Store.Talk) this.second;
                // Typing is stopped for the talk on both branches, before any upload or send is
                // started.
                client.stopTyping(talk.getUin());
                if (ChatScreenKt.readVisibleState(this.state)) {
                    CoroutineBuilders.launch((CoroutineScope) this.third, null, 0, (s, c) -> UploadCircleVideoJobKt.uploadCircleVideoJob((CameraRecorder) this.fifth, client, talk, (kotlin.coroutines.Continuation) c), 3);
                } else {
                    VoiceRecorder controller = (VoiceRecorder) this.fourth;
                    MediaRecorder running = controller.recorder;
                    if (running != null) {
                        File file = controller.recordingFile;
                        controller.recordingState.setValue(false);
                        // The duration is read before the recorder is stopped.
                        double seconds = ((Number) controller.durationState.getValue()).doubleValue();
                        // Stop and release each have their own guard, so a failing stop still
                        // releases the recorder; errors are only logged.
                        try {
                            running.stop();
                        } catch (Throwable th) {
                            ResultKt.logError(th);
                        }
                        try {
                            running.release();
                        } catch (Throwable th2) {
                            ResultKt.logError(th2);
                        }
                        ((AudioRouter) controller.recorderLazy.getValue()).stop();
                        // Once these fields are cleared, a repeated call finds no recorder and
                        // sends nothing.
                        controller.recorder = null;
                        controller.recordingFile = null;
                        // Clips shorter than 0.7 s are dropped
                        if (file == null || !file.exists() || seconds < 0.7d) {
                            if (file != null) {
                                file.delete();
                            }
                            audio = null;
                        } else {
                            // A 3 s clip is read fully into memory before its file is deleted, so
                            // the sample holds the bytes after the file is gone.
                            byte[] data = FileUtils.readBytes(file);
                            file.delete();
                            audio = new AudioSample(data, seconds, CollectionUtils.toByteArray(controller.chunks));
                        }
                    } else {
                        audio = null;
                    }
                    if (audio != null) {
                        AudioSample sample = audio;
                        CoroutineBuilders.launch((CoroutineScope) this.third, null, 0, (s, c) -> new SendVoiceJob(client, talk, sample).run((kotlin.coroutines.Continuation) c), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) this.first).invoke();
                List<Store.Talk> recipients = new ArrayList<>();
                ListIterator iterator = ((ItemList) this.second).listIterator();
                while (true) {
                    ItemCursor cursor = (ItemCursor) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    // Each selected uin takes the first talk with that uin; a uin without a talk
                    // is skipped, and a uin listed twice adds its talk twice.
                    int uin = ((Number) cursor.next()).intValue();
                    Iterator candidates = ((List) this.fifth).iterator();
                    Object match;
                    do {
                        if (!candidates.hasNext()) {
                            match = null;
                            break;
                        }
                        match = candidates.next();
                    } while (((Store.Talk) match).getUin() != uin);
                    Store.Talk talk2 = (Store.Talk) match;
                    if (talk2 != null) {
                        recipients.add(talk2);
                    }
                }
                LocalValue sharedState = TalkScreens.local;
                // The text is trimmed before it is handed on, and recipients keep the order of the
                // selection.
                String text = StringsKt.trim((String) this.state.getValue()).toString();
                ((Function2) this.third).invoke(recipients, text);
                ((Function0) this.fourth).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
