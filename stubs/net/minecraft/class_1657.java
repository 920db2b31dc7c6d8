// Stand-in, not the game: player.
package net.minecraft;

public class class_1657 extends class_1309 {
    // Set and read back by the game
    public class_1799 mainHand = new class_1799(null), offHand = new class_1799(null);
    public class_2561 actionBar;

    public class_1657(class_1937 world) { super(world); }

    public class_1799 method_6047() { return mainHand; }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }

    /**
     * Chat messages are dropped here; only an overlay message is kept.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) actionBar = message;
    }
}
