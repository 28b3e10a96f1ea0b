package Mygame;

/**
 * Result page of the game canvas. The game builds it, but nothing of it is drawn or called yet.
 */
public class DrawResultPage {

    /**
     * Both arguments are ignored and no state is kept.
     */
    public DrawResultPage(GameCanvas GC, ApplicationMidlet AppMidlet) {
    }
}
