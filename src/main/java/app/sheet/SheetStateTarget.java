package app.sheet;

/**
 * A sheet whose state an accessibility action can set (the state constants of Material's sheet
 * behaviours: 3 expanded, 4 collapsed, 5 hidden). Material's SideSheetBehavior offers this from
 * version 1.8; the Material used here has no side sheet, so a side sheet of the app implements
 * this to take app.member.ui.SideSheetCardListener's actions.
 */
public interface SheetStateTarget {
    void setState(int state);
}
