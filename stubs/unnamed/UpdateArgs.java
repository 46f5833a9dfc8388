// Stand-in for the Room entity a DAO adapter writes (UpdateArgs).
package unnamed;

public class UpdateArgs {
}
