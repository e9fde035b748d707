// Stand-in for com.sj.emoji.DefEmoticons (XhsEmoticonsKeyboard's emoji set, not served): the default
// emoji, each an icon (a placeholder drawable in the app's res) and its character string.
package com.sj.emoji;

import com.solvovex.lonely.R;

public class DefEmoticons {

    /**
     * Sixteen entries with icons from this app's drawables, where the library's set is far longer
     * and uses its own bundled icons.
     */
    public static final EmojiBean[] sEmojiArray = {
            new EmojiBean(R.drawable.emoji_0x1f600, new String(Character.toChars(0x1f600))),
            new EmojiBean(R.drawable.emoji_0x1f602, new String(Character.toChars(0x1f602))),
            new EmojiBean(R.drawable.emoji_0x1f60a, new String(Character.toChars(0x1f60a))),
            new EmojiBean(R.drawable.emoji_0x1f60d, new String(Character.toChars(0x1f60d))),
            new EmojiBean(R.drawable.emoji_0x1f618, new String(Character.toChars(0x1f618))),
            new EmojiBean(R.drawable.emoji_0x1f61c, new String(Character.toChars(0x1f61c))),
            new EmojiBean(R.drawable.emoji_0x1f60e, new String(Character.toChars(0x1f60e))),
            new EmojiBean(R.drawable.emoji_0x1f622, new String(Character.toChars(0x1f622))),
            new EmojiBean(R.drawable.emoji_0x1f62d, new String(Character.toChars(0x1f62d))),
            new EmojiBean(R.drawable.emoji_0x1f621, new String(Character.toChars(0x1f621))),
            new EmojiBean(R.drawable.emoji_0x1f631, new String(Character.toChars(0x1f631))),
            new EmojiBean(R.drawable.emoji_0x1f634, new String(Character.toChars(0x1f634))),
            new EmojiBean(R.drawable.emoji_0x1f44d, new String(Character.toChars(0x1f44d))),
            new EmojiBean(R.drawable.emoji_0x1f44f, new String(Character.toChars(0x1f44f))),
            new EmojiBean(R.drawable.emoji_0x1f64f, new String(Character.toChars(0x1f64f))),
            new EmojiBean(R.drawable.emoji_0x2764, new String(Character.toChars(0x2764)))
    };
}
