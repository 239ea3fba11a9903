// 替身：外部工具库 cpcns 在此不可得，这是一个线程安全的 Set，只含项目用到的方法
package cpcns.collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentHashSet<E> extends AbstractSet<E> {

	private final Set<E> set = ConcurrentHashMap.newKeySet();

	@Override
	public boolean add(E e) {
		return set.add(e);
	}

	@Override
	public boolean contains(Object o) {
		return set.contains(o);
	}

	@Override
	public Iterator<E> iterator() {
		return set.iterator();
	}

	@Override
	public int size() {
		return set.size();
	}

	@Override
	public void clear() {
		set.clear();
	}
}
