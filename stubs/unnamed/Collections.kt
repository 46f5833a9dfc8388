// Stand-ins for kotlin.collections / kotlin.sequences extension functions, as static members the Java code calls.
package unnamed

import java.util.Collections
import kotlin.coroutines.CoroutineContext

object ListUtils {
    @JvmStatic fun plus(items: Collection<Any?>, more: Iterable<Any?>): ArrayList<Any?> = ArrayList(items + more)
    @JvmStatic fun plus(items: Collection<Any?>, item: Any?): List<*> = items + item
    @JvmStatic fun plusAll(items: Collection<*>?, more: Iterable<*>?): List<Any?> = items!! + more!!
    @JvmStatic fun merge(items: Collection<Any?>, more: Iterable<Any?>): ArrayList<Any?> = ArrayList(items + more)
    @JvmStatic fun contains(items: Iterable<Any?>, item: Any?): Boolean = items.contains(item)
    @JvmStatic fun first(items: List<Any?>): Any? = items.first()
    @JvmStatic fun last(items: List<Any?>): Any? = items.last()
    @JvmStatic fun lastOrNull(items: List<Any?>): Any? = items.lastOrNull()
    @JvmStatic fun toByteArray(items: Collection<Byte>): ByteArray = items.toByteArray()
    @JvmStatic fun iterableOf(items: Collection<Any?>): Iterable<Any?> = items
    @JvmStatic fun iterableOf(items: Array<out Any?>): Iterable<Any?> = items.asIterable()
    @JvmStatic fun toSet(items: Iterable<Any?>): Set<*> = items.toSet()
    @JvmStatic fun toList(items: Iterable<Any?>): List<*> = items.toList()
    @JvmStatic fun sorted(items: Iterable<Comparable<Any>>): List<Comparable<Any>> = items.sorted()
    @JvmStatic fun sortedWith(items: Iterable<Any?>, comparator: Comparator<Any?>): List<*> = items.sortedWith(comparator)
    @JvmStatic fun take(n: Int, items: Iterable<Any?>): List<*> = items.take(n)
    @JvmStatic fun takeLast(n: Int, items: List<Any?>): List<*> = items.takeLast(n)
    /**
     * The mask argument is ignored, so the separator passed is always used, even where Kotlin's
     * default-argument call would put ", " in its place; a null prefix or postfix counts as empty.
     */
    @JvmStatic fun joinToString(items: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
                                transform: Function1<Any?, CharSequence>?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}

object CollectionUtils {
    @JvmField val EMPTY_ACTIVE: EmptyState = EmptyState()
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun compare(a: Int, b: Int): Int = a.compareTo(b)
    @JvmStatic fun sameContext(a: CoroutineContext, b: CoroutineContext): Boolean = a == b
    /** The context of a new coroutine or of a context switch: the appended elements win (no copyable elements here). */
    @JvmStatic fun combineContext(original: CoroutineContext, appended: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        original + appended
    @JvmStatic fun withContext(original: CoroutineContext, appended: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        original + appended
    /** The thread-context elements of a context switch are found again where they are used, so the context stands for them. */
    @JvmStatic fun createScope(context: CoroutineContext): Any = context
    @JvmStatic fun addAll(source: Iterable<Any?>, destination: MutableCollection<Any?>): Boolean = destination.addAll(source)
    @JvmStatic fun <T> asList(vararg items: T): List<T> = items.asList()
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.asList()
    @JvmStatic fun newList(): ResultList = ResultList()
    @JvmStatic fun copyOf(builder: ResultList): ResultList = builder
    @JvmStatic fun plus(items: Collection<Any?>, item: Any?): List<*> = items + item
    @JvmStatic fun take(n: Int, items: Iterable<Any?>): List<*> = items.take(n)
    @JvmStatic fun sizeOrDefault(items: Iterable<Any?>): Int = if (items is Collection<*>) items.size else 10
    @JvmStatic fun <T> toImmutableList(items: List<T>): List<T> = items.toList()
    @JvmStatic fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun joinToString(items: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
                                transform: Function1<Any?, CharSequence>?, mask: Int): String =
        ListUtils.joinToString(items, separator, prefix, postfix, transform, mask)
}

object CollectionHelpers {
    @JvmStatic fun <T> collectionOf(vararg items: T): Set<T> = items.toSet()
    @JvmStatic fun listOfNotNull(vararg items: Any?): List<*> = items.filterNotNull()
    @JvmStatic fun sizeOrDefault(items: Iterable<Any?>): Int = CollectionUtils.sizeOrDefault(items)
    @JvmStatic fun addAllTo(source: Iterable<Any?>, destination: MutableCollection<Any?>): Boolean = destination.addAll(source)
    @JvmStatic fun joinToString(items: Iterable<Any?>, transform: Function1<Any?, CharSequence>?, mask: Int): String =
        items.joinToString(transform = transform)
    @JvmStatic fun joinToString(items: Array<out Any?>, transform: Function1<Any?, CharSequence>?, mask: Int): String =
        ArrayUtils.joinToString(items, transform, mask)
}

object CollectionFactory {
    @JvmStatic fun <T> collectionOfOne(item: T): Set<T> = Collections.singleton(item)
}

object CollectionOps {
    @JvmStatic fun addAll(source: Iterable<Any?>, destination: MutableCollection<Any?>): Boolean = destination.addAll(source)
    @JvmStatic fun copyTo(source: Iterable<Any?>, destination: MutableCollection<Any?>): MutableCollection<Any?> =
        source.toCollection(destination)
}

object CollectionSizes {
    @JvmStatic fun sizeOrDefault(items: Iterable<Any?>): Int = CollectionUtils.sizeOrDefault(items)
    @JvmStatic fun capacityFor(items: Iterable<Any?>): Int = CollectionUtils.sizeOrDefault(items)
}

object IterableUtils {
    @JvmStatic fun sizeOrDefault(items: Iterable<Any?>): Int = CollectionUtils.sizeOrDefault(items)
}

object ListOps {
    @JvmStatic fun distinct(items: Iterable<Any?>): List<*> = items.distinct()
    @JvmStatic fun addAll(source: Iterable<Any?>, destination: MutableCollection<Any?>): Boolean = destination.addAll(source)
}

object KotlinHelpers {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.asList()
    @JvmStatic fun throwIndexOverflow(): Nothing = CollectionUtils.throwIndexOverflow()
}

object ItemHolder {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.asList()
}

object Equality {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

object Lists {
    @JvmStatic fun lastOrNull(items: List<Any?>): Any? = items.lastOrNull()
}

object Capacity {
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = MapSizing.capacityFor(expectedSize)
    @JvmStatic fun plus(item: Any?, items: Set<Any?>): Set<*> = items + item
}

object MapSizing {
    /** The capacity a hash map needs to hold expectedSize entries without growing (as mapCapacity). */
    @JvmStatic fun capacityFor(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}

object Sets {
    @JvmStatic fun <T> of(item: T): Set<T> = Collections.singleton(item)
}

object SetBuilders {
    @JvmStatic fun <T> setOf(items: Array<out T>): Set<T> = items.toSet()
}

object MapUtils {
    @JvmStatic fun minus(key: Any?, map: Map<Any?, Any?>): Map<*, *> = map - key
}

object ArrayUtils {
    @JvmStatic fun joinToString(items: Array<out Any?>, transform: Function1<Any?, CharSequence>?, mask: Int): String =
        items.joinToString(transform = transform)
}

object CollectionArrays {
    @JvmStatic fun toArray(items: Collection<Any?>): Array<Any?> = ArrayList(items).toArray()
    @JvmStatic fun toTypedArray(items: Collection<Any?>, array: Array<Any?>): Array<Any?> = ArrayList(items).toArray(array)
}

object CoroutineUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun isEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.asList()
    @JvmStatic fun <T> arrayAsList(vararg items: T): List<T> = items.asList()
    @JvmStatic fun <T> singletonList(item: T): List<T> = Collections.singletonList(item)
    @JvmStatic fun <T> singleItemList(item: T): List<T> = Collections.singletonList(item)
    @JvmStatic fun newList(): ResultList = ResultList()
    @JvmStatic fun createList(): ResultList = ResultList()
    @JvmStatic fun build(builder: ResultList): ResultList = builder
    @JvmStatic fun toImmutable(builder: ResultList): ResultList = builder
    @JvmStatic fun throwUninitialized(name: String): Nothing = CollectionUtils.throwUninitialized(name)
    @JvmStatic fun isTrue(value: Any?): Boolean = value == true

    /** A one-pixel-wide border in the given colour and shape (Modifier.border), on the Compose stand-in. */
    @JvmStatic fun border(modifier: ModifierChain, color: Long, shape: Shape): Modifier = DrawModifiers.border(modifier, 1.0F, color, shape)

    /** The scale that fits a source size into a destination size, sizes packed as two float bit patterns (ContentScale.Fit). */
    @JvmStatic fun fitScale(source: Long, destination: Long): Float {
        fun width(size: Long) = java.lang.Float.intBitsToFloat((size ushr 32).toInt())
        fun height(size: Long) = java.lang.Float.intBitsToFloat(size.toInt())
        return minOf(width(destination) / width(source), height(destination) / height(source))
    }

    /** The MIME type a new document is created with: the attachment's own, or a generic binary type. */
    @JvmStatic fun toDocumentMimeType(mimeType: String?): String =
        if (mimeType.isNullOrBlank()) "application/octet-stream" else mimeType

    /** The display name a new document is created with: the attachment's own, or a generic one. */
    @JvmStatic fun toDocumentName(name: String?): String = if (name.isNullOrBlank()) "attachment" else name
}

object FlowWrapper {
    @JvmStatic fun limit(sequence: Sequence<Any?>, n: Int): Sequence<Any?> = sequence.take(n)
    @JvmStatic fun toIterable(sequence: Sequence<Any?>): Iterable<Any?> = sequence.asIterable()
}

object SequenceUtils {
    @JvmStatic fun toList(sequence: Sequence<Any?>): List<*> = sequence.toList()
}

object Sequences {
    @JvmStatic fun take(sequence: Sequence<Any?>, n: Int): Sequence<Any?> = sequence.take(n)
    /**
     * The mask argument is ignored here too, so the separator passed is always used; a null prefix
     * counts as empty.
     */
    @JvmStatic fun joinToString(sequence: Sequence<Any?>, separator: CharSequence, prefix: CharSequence?, mask: Int): String =
        sequence.joinToString(separator, prefix ?: "")
}
