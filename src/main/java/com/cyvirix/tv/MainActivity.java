package com.cyvirix.tv;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

import unnamed.AppLog;
import unnamed.FlowState;
import unnamed.HostActivity;
import unnamed.LocalHttpServer;
import unnamed.MainContent;
import unnamed.MusicSuspendTask;
import unnamed.PlayerViewModel;
import unnamed.VoiceBridge;
import unnamed.ViewModelTasksKt;
import unnamed.VoiceRecognitionCallback;
import unnamed.Composer;
import unnamed.EffectsKt;
import unnamed.State;

/**
 * The program's one activity (launcher and TV launcher, single top). At start it registers with the
 * voice assistant; a voice_query extra on the launching or a later intent becomes the pending voice
 * query (VoiceBridge.pendingText), which the search page searches. The screens read the view model's
 * flows; a voice control command (VoiceBridge.pendingCommand) acts on its player while this runs.
 */
public class MainActivity extends HostActivity {
    public SpeechRecognizer speechRecognizer;
    /** The main screen's view model, which the screens read. */
    public PlayerViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.install(this);
        VoiceBridge.registerWithAssistant(this);
        viewModel = new PlayerViewModel(getApplicationContext());
        ViewModelTasksKt.showMessages(viewModel);
        takeVoiceQuery(getIntent());
        AndroidComposeView root = new AndroidComposeView(this);
        MainContent content = new MainContent(viewModel, () -> {
            finish();
            return kotlin.Unit.INSTANCE;
        });
        root.setContent((composer, changed) -> {
            // A voice control command acts on the player as soon as it is set (MusicSuspendTask block 4 clears it).
            State command = FlowState.collectAsState((Composer) composer, VoiceBridge.pendingCommand);
            EffectsKt.LaunchedEffect((Composer) composer, new MusicSuspendTask(viewModel, command, null, 4), command.getValue());
            return content.invoke(composer, changed);
        });
        setContentView(root);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        takeVoiceQuery(intent);
    }

    @Override
    protected void onDestroy() {
        LocalHttpServer.stop();
        viewModel.clear();
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    private void takeVoiceQuery(Intent intent) {
        String query = intent != null ? intent.getStringExtra("voice_query") : null;
        if (query != null) {
            VoiceBridge.publishText(query);
        }
    }

    /**
     * Listens once with the platform's speech recognizer. The first result goes to
     * VoiceRecognitionCallback index 0 and an error code to index 1; -1 means the device has no
     * recognition service and -2 that listening could not start.
     */
    public void startVoiceSearch() {
        VoiceRecognitionCallback onText = new VoiceRecognitionCallback(this, 0);
        VoiceRecognitionCallback onError = new VoiceRecognitionCallback(this, 1);
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            onError.invoke(-1);
            return;
        }
        try {
            if (speechRecognizer == null) {
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            }
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> texts = results != null
                            ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
                    onText.invoke(texts == null || texts.isEmpty() || texts.get(0) == null ? "" : texts.get(0));
                }

                @Override
                public void onError(int error) {
                    onError.invoke(error);
                }

                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
            speechRecognizer.startListening(intent);
        } catch (Throwable th) {
            onError.invoke(-2);
        }
    }
}
