// Stand-in for the Room entity a DAO adapter writes (DeleteArgs).
package unnamed;

public class DeleteArgs {
}
