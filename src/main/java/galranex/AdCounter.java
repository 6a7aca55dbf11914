package galranex;

// Клас для зберігання лічильника
public class AdCounter {
    public static int count = 0;

    /**
     * Caps count at 10. showEveryTenth increments count directly and bypasses this cap.
     */
    public static void increment() {
        if (count < 10) {
            count++;
        }
    }
}
