/*
 * Builds a lazy sequence. Its first element comes from initializer, and each later one comes from
 * step applied to the previous element. The sequence ends at the first null. Every iterator() call
 * starts fresh, so initializer runs again for each iteration.
 */
package app.sequence

internal class GeneratorSequence<T : Any>(
    private val initializer: () -> T?,
    private val step: (T) -> T?
) : Sequence<T> {

    override operator fun iterator(): Iterator<T> =
        object : Iterator<T> {
            /**
             * 当前值
             */
            var current: T? = null

            /**
             * 记录 iterator 状态
             * -2    --    刚开始
             * -1    --    获取下一个值
             * 0     --    迭代完成
             * 1     --    有值
             */
            var state = -2

            /**
             * 计算下一个值
             */
            fun calcNext() {
                // In state -2 no value exists yet, so initializer is used; otherwise step receives
                // the value last returned.
                current = if (state == -2) initializer() else step(current!!)
                state = if (current == null) 0 else 1
            }

            /**
             * 判断是否有下一个值
             * @return Boolean
             */
            override fun hasNext(): Boolean {
                if (state < 0) {
                    calcNext()
                }
                return state == 1
            }

            /**
             * 获取值
             * @return T
             */
            override fun next(): T {
                if (state < 0) {
                    calcNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }

                val result = current!!
                // Marks the value as consumed, so the next hasNext or next computes the following
                // one. step therefore runs only on demand.
                state = -1
                return result
            }
        }
}
