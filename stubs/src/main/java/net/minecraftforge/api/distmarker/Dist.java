// Stand-in for Forge's Dist: only what this mod uses.
package net.minecraftforge.api.distmarker;

/**
 * Only CLIENT exists here; Forge also has DEDICATED_SERVER.
 */
public enum Dist { CLIENT }
