/*
 * All engines share one static map of channel members, so each join, leave or mute reaches the
 * other members' handlers; destroy() stops only the latest created engine.
 */
package io.agora.rtc;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the Agora RTC 3.x voice engine (io.agora.rtc.RtcEngine), which no registry serves
 * and whose real engine is native. It carries no audio between devices: channels live in this
 * process, and joining, leaving and muting are reported through the handlers of the engines in the
 * same channel, as Agora's servers would report them. Audio mixing plays the file locally.
 */
public class RtcEngine {
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static RtcEngine current;

    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean speakerphone;
    private boolean webInterop;
    private int recordingVolume = 100;
    private String channel;
    private int uid;
    private long joinedAt;
    private MediaPlayer mixingPlayer;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        current = new RtcEngine(context, appId, handler);
        return current;
    }

    public static synchronized void destroy() {
        if (current != null) {
            current.leaveChannel();
            current.stopAudioMixing();
            current = null;
        }
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        List<RtcEngine> others;
        synchronized (RtcEngine.class) {
            if (channel != null) {
                return -17;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
            joinedAt = SystemClock.elapsedRealtime();
            List<RtcEngine> members = channels.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                channels.put(channelName, members);
            }
            others = new ArrayList<>(members);
            members.add(this);
        }
        // Handlers run here on the calling thread before joinChannel returns, and the token goes
        // unchecked; the real engine checks it and reports later on its own thread.
        handler.onJoinChannelSuccess(channelName, uid, 0);
        for (RtcEngine other : others) {
            other.handler.onUserJoined(uid, 0);
            handler.onUserJoined(other.uid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return 0;
            }
            List<RtcEngine> members = channels.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            others = new ArrayList<>(members);
            stats.users = members.size() + 1;
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            channel = null;
        }
        for (RtcEngine other : others) {
            other.handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT);
        }
        handler.onLeaveChannel(stats);
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        List<RtcEngine> others;
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return 0;
            }
            others = new ArrayList<>(channels.get(channel));
            others.remove(this);
        }
        for (RtcEngine other : others) {
            other.handler.onUserMuteAudio(uid, muted);
        }
        return 0;
    }

    /**
     * Only stored here; unlike the real engine, speakerphone, web interop and recording volume
     * change no audio.
     */
    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        webInterop = enabled;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    /**
     * loopback and replace are ignored, and any cycle above one plays once, unlike Agora, which
     * repeats that many times.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        stopAudioMixing();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.setLooping(cycle < 0);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            player.release();
            return -1;
        }
        mixingPlayer = player;
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingPlayer == null) {
            return -1;
        }
        mixingPlayer.pause();
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingPlayer == null) {
            return -1;
        }
        mixingPlayer.start();
        return 0;
    }

    public int stopAudioMixing() {
        if (mixingPlayer != null) {
            mixingPlayer.release();
            mixingPlayer = null;
        }
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (mixingPlayer == null) {
            return -1;
        }
        mixingPlayer.setVolume(volume / 100f, volume / 100f);
        return 0;
    }
}
