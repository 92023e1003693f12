/*
 * Empty abstract class with no members.
 */
package app.commands;

public abstract class ButtonActionBase {

}
