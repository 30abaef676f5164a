// Stand-in for the pw.lach p13n cosmetics library (renderer and GUI): plain state, no drawing.
package pw.lach.p13n.mixin_helpers;

import pw.lach.p13n.emotion.EmotionPlayer;

public interface IMixinEntityPlayer {

    EmotionPlayer getEmotionPlayer();
}
