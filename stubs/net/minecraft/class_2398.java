// Stand-in, not the game: particle types.
package net.minecraft;

public enum class_2398 { field_11204, field_11203, field_11227 }
