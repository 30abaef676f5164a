/*
 * Declares an empty settings class with no fields or methods.
 */
package net.renrarel.voicechat.setting;

public class VoiceChatSettings {
}
