// Stand-in for com.sj.emoji.EmojiBean (XhsEmoticonsKeyboard, not served): an emoji's icon and text.
package com.sj.emoji;

public class EmojiBean {

    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
