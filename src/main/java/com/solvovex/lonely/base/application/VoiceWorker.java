/*
 * Wraps a single RtcEngine built from the app id in resources and set to live-broadcast mode in
 * the constructor, so the profile is already in place before any setRole or joinChannel call.
 * Engine callbacks arrive at one EngineEventHandler, which passes each to every registered
 * ActionCallback through dispatchEvent with an event code. The callback list is copy-on-write, so
 * a callback may add or remove handlers during a dispatch without a
 * ConcurrentModificationException; that loop keeps its snapshot.
 */
package com.solvovex.lonely.base.application;

import android.content.Context;

import com.solvovex.lonely.R;
import com.solvovex.lonely.util.common.ActionCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * The voice-room engine: one Agora engine in live-broadcast mode, shared through App. Role 1 speaks
 * (on mic), role 2 listens. Engine events reach the registered callbacks as dispatchEvent: 7 with
 * (uid, muted) when a speaker mutes, 8 with the speakers' volumes.
 */
public class VoiceWorker {

    public static final int EVENT_USER_MUTE_AUDIO = ActionCallback.VALUE_7;
    /**
     * Both codes reuse ActionCallback's generic values, so callbacks tell these events apart only
     * by the first argument.
     */
    public static final int EVENT_AUDIO_VOLUME = ActionCallback.VALUE_8;

    private final RtcEngine rtcEngine;
    /**
     * Field initializers run before the constructor body, so the handler exists when it is passed
     * to RtcEngine.create.
     */
    private final EngineEventHandler eventHandler = new EngineEventHandler();

    /**
     * Package-private, so only code in this package can build the engine.
     */
    VoiceWorker(Context context) {
        rtcEngine = RtcEngine.create(context, context.getString(R.string.agora_app_id), eventHandler);
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public EngineEventHandler eventHandler() {
        return eventHandler;
    }

    /** 1 speaks, 2 listens. */
    public void setRole(int role) {
        // Any value other than 1 becomes audience, so 0 or 3 behave like 2.
        rtcEngine.setClientRole(role == 1 ? Constants.CLIENT_ROLE_BROADCASTER : Constants.CLIENT_ROLE_AUDIENCE);
    }

    public void joinChannel(String token, String channel, int uid) {
        // The empty string fills the optional info argument; a uid of 0 lets the engine choose the
        // uid.
        rtcEngine.joinChannel(token, channel, "", uid);
    }

    public void leaveChannel(String channel) {
        rtcEngine.leaveChannel();
    }

    public static class EngineEventHandler extends IRtcEngineEventHandler {

        private final List<ActionCallback> handlers = new CopyOnWriteArrayList<>();

        /**
         * Duplicates are not checked: a callback added twice gets each event twice.
         */
        public void addEventHandler(ActionCallback handler) {
            handlers.add(handler);
        }

        public void removeEventHandler(ActionCallback handler) {
            handlers.remove(handler);
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            for (ActionCallback handler : handlers) {
                handler.dispatchEvent(EVENT_USER_MUTE_AUDIO, uid, muted);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            for (ActionCallback handler : handlers) {
                handler.dispatchEvent(EVENT_AUDIO_VOLUME, (Object) speakers);
            }
        }
    }
}
