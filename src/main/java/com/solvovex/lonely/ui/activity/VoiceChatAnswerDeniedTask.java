package com.solvovex.lonely.ui.activity;

/**
 * The microphone was refused while answering: handled like a refusal when calling.
 */
class VoiceChatAnswerDeniedTask extends VoiceChatRecordDeniedTask {

    VoiceChatAnswerDeniedTask(VoiceChatViewActivity a) { super(a); }
}
