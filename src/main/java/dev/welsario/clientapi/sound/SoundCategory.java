/*
 * Ten named sound categories, from MASTER to VOICE, as constants; SoundHandler.setSoundLevel and
 * SoundRequest take them.
 */
package dev.welsario.clientapi.sound;

public interface SoundCategory {
    SoundCategory MASTER = null;
    SoundCategory MUSIC = null;
    SoundCategory RECORDS = null;
    SoundCategory WEATHER = null;
    SoundCategory BLOCKS = null;
    SoundCategory HOSTILE = null;
    SoundCategory NEUTRAL = null;
    SoundCategory PLAYERS = null;
    SoundCategory AMBIENT = null;
    SoundCategory VOICE = null;
}
