// Stand-in for the Room entity a DAO adapter writes (InsertArgs).
package unnamed;

public class InsertArgs {
}
