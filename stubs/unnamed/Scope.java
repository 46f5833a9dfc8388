// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the name AttachmentListContent and ScopedContentLambda give it (Play services' Scope, which its users import, has the same simple name).
package unnamed;

public interface Scope {
}
