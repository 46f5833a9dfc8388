// Stand-in for the Room entity a DAO adapter writes (BatchArgs).
package unnamed;

public class BatchArgs {
}
