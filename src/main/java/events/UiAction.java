/*
 * Each constant carries a label, which toString returns instead of the constant's name.
 */
package events;

public enum UiAction {
    CLICK("click"), INVITATION_ACCEPTED("invitationAccept");

    public String label;

    UiAction(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
