/*
 * Receives the WebRTC audio module's playback track error callbacks for the call screen; every
 * handler has an empty body, so init, start and runtime playback errors bring no reaction here.
 */
package ads;

import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;

import org.webrtc.audio.JavaAudioDeviceModule;

public class BelbeNorAudioTrackCallback implements JavaAudioDeviceModule.AudioTrackErrorCallback {
	public final BelbeNorActivity activity;
	
	public BelbeNorAudioTrackCallback(final BelbeNorActivity activity) {
		this.activity = activity;
	}
    @Override
    public void onWebRtcAudioTrackInitError(final String errorMessage) {
    }
    @Override
    public void onWebRtcAudioTrackStartError(final JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, final String errorMessage) {
    }
    @Override
    public void onWebRtcAudioTrackError(final String errorMessage) {
    }
}
