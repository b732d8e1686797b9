/*
 * Receives the WebRTC audio module's recording error callbacks for the call screen; every handler
 * has an empty body, so init, start and runtime recording errors bring no reaction here.
 */
package ads;

import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;

import org.webrtc.audio.JavaAudioDeviceModule;

public class BelbeNorAudioRecordCallback implements JavaAudioDeviceModule.AudioRecordErrorCallback {
	public final BelbeNorActivity activity;
	
	public BelbeNorAudioRecordCallback(final BelbeNorActivity activity) {
		this.activity = activity;
	}
    @Override
    public void onWebRtcAudioRecordInitError(final String errorMessage) {
    }
    @Override
    public void onWebRtcAudioRecordStartError(final JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, final String errorMessage) {
    }
    @Override
    public void onWebRtcAudioRecordError(final String errorMessage) {
    }
}
