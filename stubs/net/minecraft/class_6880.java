// Stand-in, not the game: registry entry.
package net.minecraft;

public record class_6880<T>(T value) {
}
