// WorkGenerationalId under the name SmtpConnection gives it (TableKey holds it).
package unnamed;

public class EntryKey extends TableKey {
    public EntryKey(String name, int generation) {
        super(name, generation);
    }
}
