/*
 * Lets an implementer expose its Sheet through one getter.
 */
package app.driver;

public interface ScreenSheetOwner {
    Sheet getSheet();
}
