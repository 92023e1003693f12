/*
 * Holds one public static int id; the field is not final, so any code may reassign it at run time.
 */
package app.ids;

public abstract class ContainerIds {
    public static int containerId = 2131362430;
}
