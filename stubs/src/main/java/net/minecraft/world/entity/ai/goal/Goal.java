// Host stand-in, Goal, with the GoalSelector.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public abstract class Goal {
	public abstract boolean canUse();
	public boolean canContinueToUse() { return canUse(); }
	public void start() { }
	public void stop() { }
	public void tick() { }
	public static class GoalSelector {
		private final List<WrappedGoal> goals = new ArrayList<>();
		private final Set<Goal> running = new HashSet<>();
		public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); goals.sort(Comparator.comparingInt(WrappedGoal::priority)); }
		public List<WrappedGoal> getAvailableGoals() { return goals; }
		public void tick() {
			for (WrappedGoal wrapped : goals) {
				Goal goal = wrapped.goal();
				// Any number of goals may run together here, while Minecraft stops goals whose
				// control flags clash with a higher-priority one.
				if (running.contains(goal) && !goal.canContinueToUse()) { goal.stop(); running.remove(goal); } else if (!running.contains(goal) && goal.canUse()) { goal.start(); running.add(goal); }
				if (running.contains(goal)) { goal.tick(); }
			}
		}
	}
	public record WrappedGoal(int priority, Goal goal) { }
}
