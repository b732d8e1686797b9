// Stand-in for WebRTC's audio device module (a device, not rebuilt here): it keeps the error
// callbacks the call screen hands it, and release ends it.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
    public final AudioRecordErrorCallback audioRecordErrorCallback;
    public final AudioTrackErrorCallback audioTrackErrorCallback;
    public boolean released;

    JavaAudioDeviceModule(AudioRecordErrorCallback audioRecordErrorCallback, AudioTrackErrorCallback audioTrackErrorCallback) {
        this.audioRecordErrorCallback = audioRecordErrorCallback;
        this.audioTrackErrorCallback = audioTrackErrorCallback;
    }

    /**
     * Ignores the context, which WebRTC's builder keeps for setting up the device's audio.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Only sets the flag, unlike WebRTC, whose release frees the native audio module; this stub
     * also never calls the stored error callbacks.
     */
    public void release() {
        released = true;
    }

    public static class Builder {
        private AudioRecordErrorCallback audioRecordErrorCallback;
        private AudioTrackErrorCallback audioTrackErrorCallback;

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            this.audioRecordErrorCallback = callback;
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            this.audioTrackErrorCallback = callback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(audioRecordErrorCallback, audioTrackErrorCallback);
        }
    }

    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION,
        AUDIO_RECORD_START_STATE_MISMATCH
    }

    public enum AudioTrackStartErrorCode {
        AUDIO_TRACK_START_EXCEPTION,
        AUDIO_TRACK_START_STATE_MISMATCH
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String errorMessage);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioTrackError(String errorMessage);
    }
}
