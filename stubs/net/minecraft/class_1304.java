// Stand-in, not the game: equipment slot.
package net.minecraft;

public enum class_1304 { field_6173, field_6171 }
