/*
 * Holds a static table of parser rules and a helper that resolves a pattern through a
 * ResolverContext. Each Rule combines a matcher, the value 15 and a Reducer or Transformer. Each
 * RulePair combines a matcher or head spec with an action. Static initializers run in textual
 * order, so the unstored rules in the static blocks are built between the field initializers
 * around them.
 */
package unnamed;

public abstract class ParseRules {
  /**
   * Returns the result of resolver.save, or Boolean.FALSE when the pattern or that result is null.
   * Callers therefore always get a non-null value.
   */
  public static final Object resolveOrFalse(Object pattern, ResolverContext resolver, ParseState state) {
    if (pattern != null) {
      Object result = resolver.save(state, pattern);
      if (result != null) {
        return result;
      }
    }
    return Boolean.FALSE;
  }

  static {
    // Created but never stored.
    new Rule(new SymbolMatcher(26, (byte) 0), 15, new Reducer(9));
  }

  /**
   * Among the stored fields and static blocks, TokenMatcher codes 0 to 26 each occur once.
   * SymbolMatcher uses 26 to 29, Reducer uses 8 to 29 and Transformer uses 0 to 8, each once.
   */
  public static final Rule ruleOne = new Rule(new TokenMatcher(3), 15, new Reducer(21));
  public static final Rule ruleTwo = new Rule(new TokenMatcher(15), 15, new Transformer(3));
  public static final Rule ruleThree = new Rule(new TokenMatcher(22), 15, new Transformer(5));
  public static final Rule ruleFour = new Rule(new TokenMatcher(24), 15, new Transformer(6));
  public static final Rule ruleFive = new Rule(new TokenMatcher(1), 15, new Reducer(18));
  public static final Rule ruleSix = new Rule(new TokenMatcher(12), 15, new Reducer(29));
  public static final Rule ruleSeven = new Rule(new TokenMatcher(23), 15, new Transformer(7));
  public static final Rule ruleEight = new Rule(new TokenMatcher(25), 15, new Transformer(8));
  public static final Rule ruleNine = new Rule(new TokenMatcher(26), 15, new Reducer(8));
  /**
   * SymbolMatcher takes an extra byte argument, which is 0 in every use here.
   */
  public static final Rule ruleTen = new Rule(new SymbolMatcher(27, (byte) 0), 15, new Reducer(10));
  public static final Rule ruleEleven = new Rule(new SymbolMatcher(28, (byte) 0), 15, new Reducer(11));
  public static final Rule ruleTwelve = new Rule(new SymbolMatcher(29, (byte) 0), 15, new Reducer(12));
  public static final Rule ruleThirteen = new Rule(new TokenMatcher(0), 15, new Reducer(13));
  public static final Rule ruleFourteen = new Rule(new TokenMatcher(2), 15, new Reducer(14));

  static {
    // Created but never stored.
    new Rule(new TokenMatcher(4), 15, new Reducer(15));
  }

  public static final Rule ruleFifteen = new Rule(new TokenMatcher(5), 15, new Reducer(16));
  /**
   * This pair uses the HeadSpec and TailSpec singletons instead of a matcher and an action.
   */
  public static final RulePair ruleSixteen = new RulePair(HeadSpec.INSTANCE, TailSpec.INSTANCE);
  public static final RulePair ruleSeventeen = new RulePair(new TokenMatcher(6), new Reducer(17));
  public static final RulePair ruleEighteen = new RulePair(new TokenMatcher(7), new Reducer(19));
  public static final RulePair ruleNineteen = new RulePair(new TokenMatcher(8), new Reducer(20));
  public static final Rule ruleTwenty = new Rule(new TokenMatcher(9), 15, new Reducer(22));
  public static final Rule ruleTwentyOne = new Rule(new TokenMatcher(10), 15, new Reducer(23));
  public static final RulePair ruleTwentyTwo = new RulePair(new TokenMatcher(11), new Reducer(24));
  public static final RulePair ruleTwentyThree = new RulePair(new TokenMatcher(13), new Reducer(25));
  public static final RulePair ruleTwentyFour = new RulePair(new TokenMatcher(14), new Reducer(26));
  public static final Rule ruleTwentyFive = new Rule(new TokenMatcher(16), 15, new Reducer(27));
  public static final Rule ruleTwentySix = new Rule(new TokenMatcher(17), 15, new Reducer(28));
  public static final Rule ruleTwentySeven = new Rule(new TokenMatcher(18), 15, new Transformer(0));
  public static final RulePair ruleTwentyEight = new RulePair(new TokenMatcher(19), new Transformer(1));
  public static final RulePair ruleTwentyNine = new RulePair(new TokenMatcher(20), new Transformer(2));
  public static final RulePair ruleThirty = new RulePair(new TokenMatcher(21), new Transformer(4));
}
