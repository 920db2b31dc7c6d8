// Stand-in, not the game: component type.
package net.minecraft;

public final class class_9331<T> {}
