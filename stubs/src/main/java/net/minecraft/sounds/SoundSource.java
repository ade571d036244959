// Stand-in for SoundSource: only what this mod calls.
package net.minecraft.sounds;

public enum SoundSource {
    RECORDS, HOSTILE, NEUTRAL, BLOCKS, PLAYERS
}
