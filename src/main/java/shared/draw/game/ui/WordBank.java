/*
 * Shares one words array through the public static instance, which is null until set.
 */
package shared.draw.game.ui;

/**
 * 你画我猜的成语库，initBaseView 读入后放在 instance
 */
public class WordBank {
    public static WordBank instance;
    public String[] words;
}
