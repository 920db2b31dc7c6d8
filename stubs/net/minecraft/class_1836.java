// Stand-in, not the game: tooltip type.
package net.minecraft;

public class class_1836 {}
