/*
 * Callback that receives the BundleEditor its onCommit call refers to.
 */
package app.storage;

public interface EditorCommitListener {

    void onCommit(BundleEditor editor);
}
