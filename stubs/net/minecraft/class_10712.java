// Stand-in, not the game: tooltip display.
package net.minecraft;

public class class_10712 {}
