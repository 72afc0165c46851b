/*
 * Renders the intermediate representation as text on the console through Scala's Predef print
 * calls. The path runs downward: printProgram hands each element to ClassPrinter, and
 * printClassMethods hands each attribute to MethodBodyPrinter. MethodBodyPrinter prints a header
 * and calls printMethodBody, whose StatementPrinter feeds printStatement. printStatement picks a
 * layout by instruction class and sends operands to printValue, calls to printInvokeExpr,
 * expressions to printExpression and types to printType. Each dispatcher raises MatchError for a
 * node it does not list. The only shared state is the single instance, which every helper class
 * reaches through the static field.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ArrayIrType;
import com.dalrinex.javafinch.expr.types.BooleanTypeIr;
import com.dalrinex.javafinch.expr.types.ByteTypeIr;
import com.dalrinex.javafinch.expr.types.CharTypeIr;
import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.DoubleTypeIr;
import com.dalrinex.javafinch.expr.types.FloatTypeIr;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import com.dalrinex.javafinch.expr.types.LongTypeIr;
import com.dalrinex.javafinch.expr.types.NamedType;
import com.dalrinex.javafinch.expr.types.NoType;
import com.dalrinex.javafinch.expr.types.NullTypeIr;
import com.dalrinex.javafinch.expr.types.ShortTypeIr;

import scala.MatchError;
import scala.Predef$;
import scala.ScalaObject;
import scala.collection.immutable.List;
import scala.collection.mutable.StringBuilder;
import scala.math.package$;
import scala.runtime.BoxesRunTime;

public final class ExprPrinter implements ScalaObject {
  /**
   * The private constructor sets this when the static initializer runs, so it holds the one
   * printer once the class is initialised. The function-object classes reach the printer only
   * through this field.
   */
  public static ExprPrinter  instance;
  static    { new ExprPrinter (); }

  
  private ExprPrinter ()           {
    ExprPrinter .instance = this;
  }
  
  
  
  /**
   * Hands each element of program.getMethods() to a new ClassPrinter. Nothing is printed here
   * directly.
   */
  public  void  printProgram (Program  program)  {
    program.getMethods().foreach(new ClassPrinter());
  }

  /**
   * Each attribute must be a Tuple2 because MethodBodyPrinter casts it to one. A single printer
   * instance serves the whole loop and carries the declaration used in every header line.
   */
  public  void  printClassMethods (ClassDecl  classDecl)  {
   classDecl.getAttributes().foreach(new MethodBodyPrinter (classDecl));
  }
  
  /**
   * Each element of getParameterTypes() is cast to Stmt3 by StatementPrinter and printed through
   * printStatement in list order.
   */
  public  void  printMethodBody (Method  mtd)  {
    mtd.getParameterTypes().foreach(new StatementPrinter ()) ;
  }

  /**
   * Prints one statement as its index, two spaces, then a layout chosen by the instruction's
   * runtime class. Most layouts end with printSourceInfo, whose println closes the line. An
   * unlisted instruction raises MatchError after the index is already printed.
   */
  public  void  printStatement (Stmt3  stm)  {
    Predef$.MODULE$.print(new StringBuilder ().append(stm.getIndex()).append("  ").toString());
    Stmt2  ir = stm.getInstruction();
    if ((ir instanceof AssignStmt)) {
         AssignStmt  assign = (AssignStmt)ir;
         
         printValue ( assign.getLeft());
         Predef$.MODULE$.print(" = ");
         printValue ( assign.getRight());
         printSourceInfo ( assign.getTarget());
    }else if ((ir instanceof IdentityNode)) {
         IdentityNode  id_stm = (IdentityNode)ir;
         printValue ( id_stm.getLeft());
         Predef$.MODULE$.print(" := ");
         printValue ( id_stm.getRight());
         printSourceInfo ( id_stm.getTarget());
    }else if ((ir instanceof BreakPointStmt)) {
         BreakPointStmt  bp = (BreakPointStmt)ir;

         Predef$.MODULE$.print("@break");
         printSourceInfo ( bp.getTarget());
    }else if ((ir instanceof EnterMonitorNode)) {
         EnterMonitorNode  em = (EnterMonitorNode)ir;

         Predef$.MODULE$.print("entermonitor(");
         printValue ( em.getOperand());
         Predef$.MODULE$.print(")");
         printSourceInfo ( em.getTarget());
    }else if ((ir instanceof ExitMonitorNode)) {
       ExitMonitorNode  em = (ExitMonitorNode)ir;

          Predef$.MODULE$.print("exitmonitor(");
        printValue ( em.getOperand());
          Predef$.MODULE$.print(")");
        printSourceInfo ( em.getTarget());
    }else if ((ir instanceof GotoNode)) {
       GotoNode  goto_n = (GotoNode)ir;

         Predef$.MODULE$.print("goto(");
         // Only the label's index is printed, so a label with index 7 gives goto(7).
         Predef$.MODULE$.print(BoxesRunTime.boxToInteger(goto_n.getLabel().getIndex()));
         Predef$.MODULE$.print(")");
         printSourceInfo ( goto_n.getTarget());
    }else if (ir instanceof PlaceholderOp) {
   
        // No source info follows this text, so nothing ends the line and the next statement's
        // output continues on it.
        Predef$.MODULE$.print("placeholder: you shouldn't see this");
    }else if ((ir instanceof IfNode)) {
          IfNode  if_n = (IfNode)ir;
              
           Predef$.MODULE$.print("if(");
           printValue ( if_n.getCondition());
        Predef$.MODULE$.print(") ");
        // The condition is followed by the index of the branch target, e.g. if(x:int == 0) 12
        // before the source info.
        Predef$.MODULE$.print(BoxesRunTime.boxToInteger(if_n.getBranch().getIndex()));
        printSourceInfo ( if_n.getTarget());
    }else if ((ir instanceof InvokeNode)) {
    

      InvokeNode  invoke = (InvokeNode)ir;
              
              
      // The receiver, if any, is passed to AssignPrinter before the callee expression is printed.
      invoke.getReceiver().foreach(new AssignPrinter());
             printInvokeExpr ( invoke.getCallee());
      printSourceInfo ( invoke.getTarget());
    }else if ((ir instanceof LookupSwitch)) {
    
        LookupSwitch  switch_n = (LookupSwitch)ir;
              
                
        // Keys and labels are paired by position. The loop below runs from 0 up to the shorter
        // length, so 4 keys with 3 labels pass indices 0, 1 and 2 to CaseListPrinter and the
        // fourth key is not visited.
        List  keyVals = switch_n.getKeys();
        List  labList = switch_n.getLabels();
          Predef$.MODULE$.print("lookup(");
          // The header prints getDefaultLabel() as a value. The closing default line prints the
          // index of getDefaultValue() instead.
          printValue ( switch_n.getDefaultLabel());
          Predef$.MODULE$.print(")");
          // Source info closes the header line before the case lines are produced.
          printSourceInfo ( switch_n.getTarget());
          Predef$.MODULE$.intWrapper(0).until(package$.MODULE$.min(keyVals.length(),labList.length())).foreach$mVc$sp(new CaseListPrinter(keyVals, labList))  ; 
          
          
         Predef$.MODULE$.print("case($default) ");
         // This println ends the switch output, so the switch needs no trailing printSourceInfo.
         Predef$.MODULE$.println(BoxesRunTime.boxToInteger(switch_n.getDefaultValue().getIndex()));
    }else if ((ir instanceof NopOp)) {
      NopOp  nop = (NopOp)ir;

      Predef$.MODULE$.print("NOP");
      printSourceInfo ( nop.getTarget());
    }else if ((ir instanceof Return)) {
    
      Return  ret = (Return)ir;
              
      Predef$.MODULE$.print("return ");
      printValue ( ret.getTarget4());
      printSourceInfo ( ret.getTarget());
    }else if (ir instanceof ReturnVoid) {
   
      ReturnVoid  ret_v = (ReturnVoid)ir;
              
      Predef$.MODULE$.print("return");
      printSourceInfo ( ret_v.getTarget());
    }else if ((ir instanceof TableSwitch)) {
    
       TableSwitch  table_n = (TableSwitch)ir;
              
       // The range up to getHigh() is inclusive. Low 3 and high 5 give the values 3, 4 and 5, and
       // each is passed to OffsetCasePrinter together with the lower bound and the case list.
       int  lower_bound = table_n.getLow();
       List  table = table_n.getCases();
          Predef$.MODULE$.print("switch(");
          printValue ( table_n.getKey());
          Predef$.MODULE$.print(")");
          printSourceInfo ( table_n.getTarget());
          Predef$.MODULE$.intWrapper(lower_bound).to(table_n.getHigh()).foreach$mVc$sp(new OffsetCasePrinter(lower_bound, table))  ;
          
          
          
         Predef$.MODULE$.print("case($default) ");
         Predef$.MODULE$.println(BoxesRunTime.boxToInteger(table_n.getDefaultCase().getIndex()));
    }else if ((ir instanceof Throw)) {
      Throw  throw_n = (Throw)ir;
              
      Predef$.MODULE$.print("throw ");
      printValue ( throw_n.getException());
      printSourceInfo ( throw_n.getTarget());
    }else 
    throw new MatchError (ir);
  }

  public  void  printSourceInfo (PositionTag  tag)  {
    Predef$.MODULE$.println(new StringBuilder ().append(" /*").append(tag.getFile()).append(":").append(
      BoxesRunTime.boxToInteger(tag.getStartLine())).append(":").append(BoxesRunTime.boxToInteger(
      tag.getStartColumn())).append("*/").toString());
  }

  /**
   * Prints an operand according to its runtime class. Constants print their value, while variables
   * and references print with a colon and their type. Singletons such as the null constant and the
   * caught-exception reference are matched by equals rather than instanceof, and anything unlisted
   * raises MatchError.
   */
  public  void  printValue (Expr3  value)  {
    if ((value instanceof IntegerConNode)) {
       IntegerConNode  icn = (IntegerConNode)value;

      Predef$.MODULE$.print(BoxesRunTime.boxToInteger(icn.getValue()));
    }else if ((value instanceof FloatConstant2)) {
       FloatConstant2  fcn = (FloatConstant2)value;

      Predef$.MODULE$.print(BoxesRunTime.boxToFloat(fcn.getValue()));
    }else if ((value instanceof DoubleCon)) {
    
      DoubleCon  dcn = (DoubleCon)value;

      Predef$.MODULE$.print(BoxesRunTime.boxToDouble(dcn.getValue()));
    }else if ((value instanceof LongCon)) {
    
      LongCon  lcn = (LongCon)value;

      Predef$.MODULE$.print(BoxesRunTime.boxToLong(lcn.getValue()));
    }else if ((value instanceof StringConst)) {
    
      StringConst  scn = (StringConst)value;

      // The text goes between double quotes as it is, e.g. the text abc prints as "abc".
      Predef$.MODULE$.print(new StringBuilder ().append("\"").append(scn.getText()).append(
        "\"").toString());
    }else if ((value instanceof ClassConExpr)) {
    
       ClassConExpr  ccn = (ClassConExpr)value;

      Predef$.MODULE$.print(ccn.getName());
    }else if (NullConOp.instance.equals(value)) {
   
      Predef$.MODULE$.print("NULL");
    }else if ((value instanceof ExpNode)) {
    
      ExpNode  exp_n = (ExpNode)value;

      // The wrapped expression is unwrapped and handed to printExpression, which calls back into
      // printValue for its operands.
      printExpression ( exp_n.getExpr());
    }else if ((value instanceof Var)) {
    

      Var  v = (Var)value;

      // A local prints as name:type, so a variable x of int type gives x:int.
      Predef$.MODULE$.print(new StringBuilder ().append(v.getVarName()).append(":").toString());
      printType ( v.getValueType());
    }else if ((value instanceof ParamRefOp)) {
    
        ParamRefOp  p_ref_op = (ParamRefOp)value;
        // Parameter index 2 of long type, for example, prints as $PARAM(2):long.
        Predef$.MODULE$.print(new StringBuilder ().append("$PARAM(").append(BoxesRunTime.boxToInteger(p_ref_op.getIndex())).append("):").toString());
        printType ( p_ref_op.getType());
    } 
    else if ((value instanceof ThisRef2)) {
                // Only the marker is printed here, and no type follows it, unlike the other
                // references.
                Predef$.MODULE$.print("$THIS");
            }
    else if ((value instanceof StaticFieldRef2)) {
            
                StaticFieldRef2  s_ref = (StaticFieldRef2)value;
           
                // The output has the form Class.field:type, e.g. a static int field f of class C
                // gives C.f:int.
                Predef$.MODULE$.print(s_ref.getClassName());
                Predef$.MODULE$.print(".");
                Predef$.MODULE$.print(s_ref.getFieldName());
                Predef$.MODULE$.print(":");
                printType ( s_ref.getFieldType());
            }
    else if ((value instanceof InstanceFieldRefNode)) {
            
            
                InstanceFieldRefNode  inst_ref = (InstanceFieldRefNode)value;
              
                // The object is printed recursively first, so a local x of type C with int field f
                // gives x:C.f:int.
                printValue ( inst_ref.getObject());
                Predef$.MODULE$.print(".");
                Predef$.MODULE$.print(inst_ref.getFieldName());
                Predef$.MODULE$.print(":");
                printType ( inst_ref.getFieldType());
            }
    else if ((value instanceof PairRef)) {
            
               PairRef  p = (PairRef)value;
              
                // The left part goes through printValue, while the right part is printed by its
                // string form inside the brackets.
                printValue ( p.left());
                Predef$.MODULE$.print("[");
                Predef$.MODULE$.print(p.right());
                Predef$.MODULE$.print("]");
            }
    else if (CaughtExceptionRef.instance.equals(value)) {
            Predef$.MODULE$.print("@CaughtException");
        }
    else
            throw new MatchError (value);
  }



  /**
   * Prints a call as its kind, a name part, the target, the argument list and a type after a
   * colon. The argument printer classes print each value's string form, not printValue output. An
   * unlisted invoke kind raises MatchError.
   */
  public  void  printInvokeExpr (Operation  invoke)  {
    
    if ((invoke instanceof StaticInvoke)) {
      StaticInvoke  si = (StaticInvoke)invoke;
            
            
           Predef$.MODULE$.print("StaticInvoke ");
           Predef$.MODULE$.print(si.getMethodName());
           Predef$.MODULE$.print(".");
           Predef$.MODULE$.print(si.getTarget());
           Predef$.MODULE$.print("(");
           // Each argument is followed by a comma, the last one included, so arguments a and b
           // give (a,b,).
           si.getOperands().foreach(new StaticArgPrinter());
           Predef$.MODULE$.print("):");
           printType ( si.getTarget2());
    }else if ((invoke instanceof VirtualInvoke)) {
      VirtualInvoke  vi = (VirtualInvoke)invoke;
            
           Predef$.MODULE$.print("VirtualInvoke (");
           // The base goes through printValue, so a local receiver prints with its type inside the
           // parentheses, e.g. (x:C).
           printValue ( vi.getBase());
           Predef$.MODULE$.print(").");
           Predef$.MODULE$.print(vi.getTarget());
           Predef$.MODULE$.print("(");
           vi.getOperands().foreach(new VirtualArgPrinter());
           Predef$.MODULE$.print("):");
           printType ( vi.getTarget3());
    }else if ((invoke instanceof SpecialInvokeExpr)) {
      SpecialInvokeExpr  si = (SpecialInvokeExpr)invoke;
            
           Predef$.MODULE$.print("SpecialInvoke (");
           printValue ( si.base());
           Predef$.MODULE$.print(").");
           Predef$.MODULE$.print(si.getTarget());
           Predef$.MODULE$.print("(");
           si.getOperands().foreach(new SpecialArgPrinter());
           Predef$.MODULE$.print("):");
           printType ( si.methodRef());
    }else if ((invoke instanceof InterfaceInvokeExpr)) {
      InterfaceInvokeExpr  ii = (InterfaceInvokeExpr)invoke;
            
           Predef$.MODULE$.print("InterfaceInvoke (");
           printValue ( ii.base());
           Predef$.MODULE$.print(").");
           Predef$.MODULE$.print(ii.getTarget());
           Predef$.MODULE$.print("(");
           ii.getOperands().foreach(new InterfaceArgPrinter());
           Predef$.MODULE$.print("):");
           printType ( ii.methodRef());
    }else 
    throw new MatchError (invoke);
  
  }


  /**
   * Prints the expression forms reached through ExpNode. It recurses into printValue for operands
   * and printType for types, and an unlisted form raises MatchError.
   */
  public  void  printExpression (Expr2  expr)  {
    
    if ((expr instanceof BinaryOpExpr)) {
      BinaryOpExpr  bi = (BinaryOpExpr)expr;
            
           printValue ( bi.getLeft());
           // The operator tokens carry their own surrounding spaces, so a sum prints as x:int +
           // y:int.
           printBinaryOperator ( bi.getOperator());
           printValue ( bi.getRight());
    }else if ((expr instanceof NegExpr)) {
      NegExpr  neg = (NegExpr)expr;
            
           Predef$.MODULE$.print("-");
           printValue ( neg.value());
    }else if (expr instanceof NewExpr) {
              Predef$.MODULE$.print("new ");
              NewExpr  new_n = (NewExpr)expr;
            
              printType ( new_n.classRef());
    }else if ((expr instanceof NewArrayExpr)) {
              NewArrayExpr  arry = (NewArrayExpr)expr;
              
              Predef$.MODULE$.print("new ");
              // The size is printed as a value inside brackets, so element int with size constant
              // 10 gives new int[10].
              printType ( arry.elementClass());

              Predef$.MODULE$.print("[");
              printValue ( arry.size());
              Predef$.MODULE$.print("]");
    }else if ((expr instanceof NewMultiArrayExpr)) {

        NewMultiArrayExpr  ma = (NewMultiArrayExpr)expr;

             Predef$.MODULE$.print("new ");
             printType ( ma.elementClass());
             // BracketedValuePrinter brackets each dimension in turn, so dimensions 2 and 3 on int
             // give new int[2][3].
             ma.dimensions().foreach(new BracketedValuePrinter());
    }else if ((expr instanceof InstanceOfExpr)) {
       InstanceOfExpr  ins_of = (InstanceOfExpr)expr;
                    
            printValue ( ins_of.getOperand());
            Predef$.MODULE$.print(" instanceof ");
            printType ( ins_of.getType());
    }else if ((expr instanceof CastExpr)) {
      CastExpr  cast_expr = (CastExpr)expr;
              
                  Predef$.MODULE$.print("(");
                  // The type goes in parentheses before the operand, e.g. (long)x:int.
                  printType ( cast_expr.getType());
                  Predef$.MODULE$.print(")");
                  printValue ( cast_expr.getOperand());
    }else if ((expr instanceof LengthExpr)) {
      LengthExpr  len_expr = (LengthExpr)expr;
           
             Predef$.MODULE$.print("lengthof ");
             printValue ( len_expr.value());
    }else 
      throw new MatchError (expr);
  }


  
  /**
   * Compares op by equals against each operator singleton in turn and prints a token padded with
   * spaces on both sides. An operator matching none of them raises MatchError.
   */
  public  void  printBinaryOperator (BinaryOperator  op)  {
    if (AddOp.instance.equals(op)) {
       Predef$.MODULE$.print(" + ");
    }else if (AndOp.INSTANCE.equals(op)) {
       Predef$.MODULE$.print(" && ");
    }else if (CmpOp.instance.equals(op)) {
       Predef$.MODULE$.print(" cmp ");
    }else if (CmpgOp.instance.equals(op)) {
       Predef$.MODULE$.print(" cmpg ");
    }else if (CmplOp.instance.equals(op)) {
       Predef$.MODULE$.print(" cmpl ");
    }else if (DivOp.instance.equals(op)) {
       Predef$.MODULE$.print(" / ");
    }else if (EqOperator.instance.equals(op)) {
       Predef$.MODULE$.print(" == ");
    }else if (GeOperator.instance.equals(op)) {
       Predef$.MODULE$.print(" >= ");
    }else if (GtOperator.instance.equals(op)) {
       Predef$.MODULE$.print(" > ");
    }else if (LessEq.instance.equals(op)) {
       Predef$.MODULE$.print(" <= ");
    }else if (Lt.instance.equals(op)) {
       Predef$.MODULE$.print(" < ");
    }else if (Mul.instance.equals(op)) {
       Predef$.MODULE$.print(" * ");
    }else if (NeOp.instance.equals(op)) {
       Predef$.MODULE$.print(" != ");
    }else if (OrOp.instance.equals(op)) {
       Predef$.MODULE$.print(" || ");
    }else if (Rem.instance.equals(op)) {
       Predef$.MODULE$.print(" ~ ");
    }else if (Shl.instance.equals(op)) {
       Predef$.MODULE$.print(" << ");
    }else if (Shr.instance.equals(op)) {
       Predef$.MODULE$.print(" >> ");
    }else if (SubOperator.INSTANCE.equals(op)) {
       Predef$.MODULE$.print(" - ");
    }else if (UshrOperator.INSTANCE.equals(op)) {
       Predef$.MODULE$.print(" >>> ");
    }else if (XorOp.INSTANCE.equals(op)) {
       Predef$.MODULE$.print(" ||| ");
    }else 
    throw new MatchError (op);
  }

  /**
   * Prints primitive type singletons by keyword and named types by name, and prints array types
   * recursively. NoType prints unknown, and any other type raises MatchError.
   */
  public  void  printType (ClassRef  ref)  {
    if (IntTypeIr.instance.equals(ref)) {
         Predef$.MODULE$.print("int");
    }else if (LongTypeIr.instance.equals(ref)) {
         Predef$.MODULE$.print("long");
    }else if (FloatTypeIr.instance.equals(ref)) {
         Predef$.MODULE$.print("float");
    }else if (DoubleTypeIr.instance.equals(ref)) {
         Predef$.MODULE$.print("double");
    }else if (NullTypeIr.instance.equals(ref)) {
         Predef$.MODULE$.print("NULL");
    } else if (CharTypeIr.instance.equals(ref)) {
         Predef$.MODULE$.print("char");
    } else if (BooleanTypeIr.instance.equals(ref)) {
         Predef$.MODULE$.print("bool");
    } else if (ByteTypeIr.instance.equals(ref)) {
         Predef$.MODULE$.print("byte");
    }else if (ShortTypeIr.instance.equals(ref)) {
         Predef$.MODULE$.print("short");
    }else if ((ref instanceof NamedType)) {
         Predef$.MODULE$.print(((NamedType)ref).getName());
    }else if ((ref instanceof ArrayIrType)) {
          ArrayIrType  arry = (ArrayIrType)ref;

         // The element type is printed first and the dimension count follows in brackets, so a
         // two-dimensional int array prints as int[2].
         printType ( arry.getElementType());
         Predef$.MODULE$.print("[");
         Predef$.MODULE$.print(BoxesRunTime.boxToInteger(arry.getDimensionCount()));
         Predef$.MODULE$.print("]");
    }else if (NoType.instance.equals(ref)) {
         Predef$.MODULE$.print("unknown");
    }else 
    throw new MatchError (ref);
      
  }
  
}
