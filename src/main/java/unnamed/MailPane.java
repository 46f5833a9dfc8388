/*
 * Three panes: folders, messages and detail.
 */
package unnamed;

public enum MailPane {
    Folders,
    Messages,
    Detail
}
