/*
 * A minimal doubly linked list of animation steps, held only through its head; append walks to the
 * tail every time, so it takes linear time, and removeAll just drops the head reference.
 */
package com.beltetia.ui.view.widget.gradient

class GradientAnimList {

    private var head: GradientAnimData? = null

    fun append(newNode: GradientAnimData) {
        val lastNode = last()
        if (lastNode != null) {
            newNode.previous = lastNode
            lastNode.next = newNode
        } else {
            head = newNode
        }
    }

    fun last(): GradientAnimData? {
        var currentNode = head
        while(currentNode?.next != null) {
            currentNode = currentNode.next
        }
        return currentNode
    }

    fun first() = head

    fun removeAll() {
        head = null
    }
}
